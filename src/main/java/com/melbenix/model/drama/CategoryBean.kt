package com.melbenix.model.drama

/**
 * One category tile (bound only as a layout variable; no field is read).
 */
class CategoryBean
