/*
 * Declares an empty class with no fields or methods.
 */
package com.app.bogokb2013;

public class SearchList {
}
