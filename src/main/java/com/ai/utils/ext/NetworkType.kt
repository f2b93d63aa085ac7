package com.ai.utils.ext

/**
 * Kind of the active connection, as getConnectedNetworkType reports it.
 */
enum class NetworkType { NONE, WIFI, MOBILE }
