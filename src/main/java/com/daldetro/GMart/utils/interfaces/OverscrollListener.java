package com.daldetro.GMart.utils.interfaces;

/**
 * Told when a product list is pulled down past its top, so the host can expand its app bar.
 */
public interface OverscrollListener {
    void scrollDownAppbar();
}
