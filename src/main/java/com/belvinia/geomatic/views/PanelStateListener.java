package com.belvinia.geomatic.views;

/**
 * Receives open and close notifications from a Panel.
 */
public interface PanelStateListener {

    /**
     * Callback invoked when the panel is opened/expanded.
     */
    void onPanelOpened(Panel panel);

    /**
     * Callback invoked when the panel is closed/collapsed.
     */
    void onPanelClosed(Panel panel);
}
