/*
 * A mutable three-component float vector that is changed in place by set, copyFrom, add and
 * transform, with a Matrix3 supplying the transform.
 */
package geom;

public final class Vector3
{
private float x, y, z;

public Vector3() {x = 0.0F;y = 0.0F;z = 0.0F;}


public final void setZero() {x = 0.0F;y = 0.0F;z = 0.0F;}

public final void set(float nx, float ny, float nz)
{
x = nx;
y = ny;
z = nz;}

/**
 * The byte argument is ignored; this constructor always gives the unit y vector (0, 1, 0).
 */
public Vector3(byte b) {x = 0.0F;y = 1.0F;z = 0.0F;}

private Vector3(Vector3 other)
{
    x = other.x;
    y = other.y;
    z = other.z;
}

private Vector3(float[] a)
{
    x = a[0];
    y = a[1];
    z = a[2];
}


/**
 * All three results go into locals before any are stored, because each row reads the original x, y
 * and z.
 */
public final void transform(Matrix3 m)
{
    float tx = m.m00 * x + m.m01 * y + m.m02 * z;
    float ty = m.m10 * x + m.m11 * y + m.m12 * z;
    float tz = m.m20 * x + m.m21 * y + m.m22 * z;
    x = tx;
    y = ty;
    z = tz;
}

public final void copyFrom(Vector3 other)
{
x = other.x;
y = other.y;
z = other.z;
}

private void setX(float nx) {x = nx;}
private void setY(float ny) {y = ny;}

private void add(float dx, float dy, float dz)
{
x += dx;
y += dy;
z += dz;}

private void setZ(float z) {this.z = z;}

public final float getX() {return x;}

public final void add(Vector3 e)
{
x += e.x;
y += e.y;
z += e.z;}

public final float getY() {return y;}
public final float getZ() {return z;}


private void subtract(float dx, float dy, float dz)
{
x -= dx;
y -= dy;
z -= dz;}

private void subtract(Vector3 e)
{
x -= e.x;
y -= e.y;
z -= e.z;}

}
