package com.melbenix.model.usercenter

/**
 * Footer row closing the watch history.
 */
class LibraryRecordFootBean
