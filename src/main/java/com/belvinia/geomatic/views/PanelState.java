/*
 * Five states that the panel's touch and animation helpers read and set.
 */
package com.belvinia.geomatic.views;

enum PanelState {
    ABOUT_TO_ANIMATE, ANIMATING, READY, TRACKING, FLYING
}
