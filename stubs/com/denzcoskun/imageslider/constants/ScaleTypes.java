// Stand-in for the ImageSlider library (com.denzcoskun.imageslider), which cannot be had here:
// how a slide's image is scaled in the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
