/*
 * An empty public class with no fields, constructors or methods.
 */
package com.valrodex.pixel4d;

public class DataBindingTriggerClass {
}
