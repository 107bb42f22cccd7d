package com.daldetro.GMart.ui.onbording.models

/**
 * Reply of POST base. data is only meaningful when status is true.
 */
data class BaseDataModel(
    var status: Boolean = false,
    var data: Data = Data()
)
