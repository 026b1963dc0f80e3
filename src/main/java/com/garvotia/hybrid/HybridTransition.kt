package com.garvotia.hybrid

data class HybridTransition(val type: HybridTransitionType = HybridTransitionType.DEFAULT,
                            val action: String? = null,
                            val data: String? = null,
                            val activityResult: Int? = null) {
}
