// Stand-in for the osmdroid fork's ResourceProxy (org.b.c_2): osmdroid's ResourceProxy under the fork's name.
package org.b;

import org.osmdroid.ResourceProxy;

public interface c_2 extends ResourceProxy {
}
