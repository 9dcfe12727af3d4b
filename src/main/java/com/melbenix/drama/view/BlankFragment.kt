/*
 * Declares two private string key constants that only this file can reference.
 */
package com.melbenix.drama.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
