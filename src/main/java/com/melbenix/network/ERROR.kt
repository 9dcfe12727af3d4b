package com.melbenix.network

/**
 * Failures that ExceptionHandle finds on the client side (transport, parsing), each with its own
 * code apart from the server's codes and a message for the user.
 */
enum class ERROR(val code: String, val msg: String) {
    UNKNOWN("1000", "Unknown error"),
    PARSE_ERROR("1001", "Data parsing error"),
    NETWORD_ERROR("1002", "Network connection failed"),
    HTTP_ERROR("1003", "Server error"),
    SSL_ERROR("1005", "Certificate error"),
    TIMEOUT_ERROR("1006", "Connection timed out")
}
