// Stand-in for the osmdroid fork's Overlay (org.b.f.a.s): what every overlay of the fork has beside osmdroid's
// Overlay, its key.
package org.b.f.a;

public interface s {
    /** The overlay's key; never null. */
    String o();
}
