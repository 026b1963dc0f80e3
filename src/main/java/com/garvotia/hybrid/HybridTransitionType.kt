package com.garvotia.hybrid

enum class HybridTransitionType {
    DEFAULT, LOGIN, FINISH, NAVIGATE
}
