package com.daldetro.GMart.ui.onbording.models

import com.daldetro.GMart.utils.Constants

/**
 * Body of POST base: {"salt_key": "MQ=="}.
 */
data class SplashPostModel(
    var salt_key: String = Constants.SALT_KEY
)
