package com.daldetro.GMart.ui.home.models

/**
 * An item of an image slider. Declares no properties: HomeFragment and OrderDetailActivity only
 * keep an (unused) list of them; the home banners use productmodel.Banner.
 */
class SliderItem {
}
