/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.ja.fcta;

public class DataBindingInfo {
}
