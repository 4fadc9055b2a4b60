/*
 * Callback that receives the chosen filter's config and featured flag.
 */
package com.ralredor.apps.filters;

public interface FilterListener {

    void onFilterSelected(String config, boolean isFeatured);
}
