/*
 * An empty public class with no fields, methods or constructors.
 */
package com.ralredor.apps;

public class DataBindingTriggerClass {
}
