/*
 * A mutable 3×3 float matrix stored in public row-major fields, where mRC is row R, column C. It
 * is changed only in place: it can be loaded from a nine-element array, reset to identity, set to
 * a rotation about one axis, multiplied on the right and transposed. Each operation overwrites
 * this instance, so a caller who needs the old value must copy it first. Vector3.transform
 * multiplies these fields, read as rows, by a column vector.
 */
package geom;

public final class Matrix3 
{
    public float m00, m01, m02;
    public float m10, m11, m12;
    public float m20, m21, m22;
    /**
     * This array is only stored and returned by reference; the nine matrix fields never read from
     * it.
     */
    private float[] values;
    private float extra;
    
    /**
     * Returns the determinant of the 2×2 block [a b; c d]; for example, (1, 2, 3, 4) gives 1·4 −
     * 2·3 = −2.
     */
    private static float minor(float a, float b, float c, float d) {return a * d - b * c;}

/**
 * Copies the array in row-major order, so index 3 becomes m10 and index 6 becomes m20. Any length
 * other than nine resets the matrix to identity rather than filling it partly.
 */
public void setFromArray(float[] array) {if (array.length == 9 && array != null) {m00 = array[0];m01 = array[1];m02 = array[2];m10 = array[3];m11 = array[4];m12 = array[5];m20 = array[6];m21 = array[7];m22 = array[8];}else{setIdentity();}}

private void setElements(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22)
{
    this.m00 = m00;this.m01 = m01;	this.m02 = m02;this.m10 = m10;	this.m11 = m11;	this.m12 = m12;	this.m20 = m20;	this.m21 = m21;	this.m22 = m22;
}

private void copyFrom(Matrix3 other) {
    if (other == null) {throw new NullPointerException();  }
    m00 = other.m00;m01 = other.m01;m02 = other.m02;m10 = other.m10;m11 = other.m11;m12 = other.m12;m20 = other.m20;m21 = other.m21;m22 = other.m22;}

private void setValues(float[] array)
{
    values = array;
}

private void zero() {m00 = 0.0F;m01 = 0.0F;m02 = 0.0F;m10 = 0.0F;m11 = 0.0F;m12 = 0.0F;m20 = 0.0F;m21 = 0.0F;m22 = 0.0F;}

private void scale(float s) {m00 *= s;m01 *= s;m02 *= s;m10 *= s;m11 *= s;m12 *= s;m20 *= s;m21 *= s;m22 *= s;}

private void add(Matrix3 m) {m00 += m.m00;m01 += m.m01;m02 += m.m02;m10 += m.m10;m11 += m.m11;m12 += m.m12;m20 += m.m20;m21 += m.m21;m22 += m.m22;}

// Inverse via the adjugate divided by the determinant
private void invert() {float det = m00*m11*m22 - m00*m12*m21 - m01*m10*m22 + m01*m12*m20 + m02*m10*m21 - m02*m11*m20;float a00 = m00, a01 = m01, a02 = m02;float a10 = m10, a11 = m11, a12 = m12;float a20 = m20, a21 = m21, a22 = m22;m00 =  a11*a22 - a12*a21;m01 = -a01*a22 + a02*a21;m02 =  a01*a12 - a02*a11;m10 = -a10*a22 + a12*a20;m11 =  a00*a22 - a02*a20;m12 = -a00*a12 + a02*a10;m20 =  a10*a21 - a11*a20;m21 = -a00*a21 + a01*a20;m22 =  a00*a11 - a01*a10;float invDet = 1f / det;m00 *= invDet;m01 *= invDet;m02 *= invDet;m10 *= invDet;m11 *= invDet;m12 *= invDet;m20 *= invDet;m21 *= invDet;m22 *= invDet;}

/**
 * Sets a rotation of a radians about z. Under Vector3.transform, a = π/2 gives m00 = 0, m01 = −1,
 * m10 = 1, m11 = 0, which maps (1,0,0) to (0,1,0).
 */
private void setRotationZ(float a)
{
    setElements((float)Math.cos(a), (float)-Math.sin(a), 0.0F,
               (float)Math.sin(a), (float)Math.cos(a),  0.0F,
                0.0F,               0.0F,                1.0F);
}

private void setExtra(float v) {
    extra = v;}

private float[] getValues() {return values;}

private float getExtra() {return extra;}

private Matrix3 self() {return this;}

public final void setIdentity()
{
    m00 = 1.0F; m01 = 0.0F; m02 = 0.0F;
    m10 = 0.0F; m11 = 1.0F; m12 = 0.0F;
    m20 = 0.0F; m21 = 0.0F; m22 = 1.0F; }

/**
 * Sets a rotation about x that leaves x fixed. With a = π/2, m12 = −1 and m21 = 1, so (0,1,0) maps
 * to (0,0,1).
 */
public final void setRotationX(float a)
{
    setElements(1.0F, 0.0F, 0.0F,
    0.0F, (float)Math.cos(a), (float)-Math.sin(a),
    0.0F, (float)Math.sin(a), (float)Math.cos(a));
}

/**
 * Replaces this matrix with this × t, so when the result transforms a column vector, t acts first.
 * The old fields go into tmp first because every product in a row reads all three original entries
 * of that row. Writing m00 directly would spoil the sums for m01 and m02. A null t throws
 * NullPointerException at the first field read.
 */
public final void multiply(Matrix3 t)
{
    Matrix3 tmp = new Matrix3();
    if (this == null) {throw new NullPointerException();  }
    tmp.m00 = m00;tmp.m01 = m01;tmp.m02 = m02;
    tmp.m10 = m10;tmp.m11 = m11;tmp.m12 =  m12;
    tmp.m20 = m20;tmp.m21 = m21;tmp.m22 = m22;
    m00 = tmp.m00*t.m00 + tmp.m01*t.m10 + tmp.m02*t.m20;
    m01 = tmp.m00*t.m01 + tmp.m01*t.m11 + tmp.m02*t.m21;
    m02 = tmp.m00*t.m02 + tmp.m01*t.m12 + tmp.m02*t.m22;
    m10 = tmp.m10*t.m00 + tmp.m11*t.m10 + tmp.m12*t.m20;
    m11 = tmp.m10*t.m01 + tmp.m11*t.m11 + tmp.m12*t.m21;
    m12 = tmp.m10*t.m02 + tmp.m11*t.m12 + tmp.m12*t.m22;
    m20 = tmp.m20*t.m00 + tmp.m21*t.m10 + tmp.m22*t.m20;
    m21 = tmp.m20*t.m01 + tmp.m21*t.m11 + tmp.m22*t.m21;
    m22 = tmp.m20*t.m02 + tmp.m21*t.m12 + tmp.m22*t.m22;
}

/**
 * The snapshot is needed because each swap of a pair across the diagonal reads a field that the
 * other half of the swap overwrites.
 */
public final void transpose()
{
    float o00 = m00, o01 = m01, o02 = m02;
    float o10 = m10, o11 = m11, o12 = m12;
    float o20 = m20, o21 = m21, o22 = m22;
    m10 = o01; m01 = o10;
    m12 = o21; m21 = o12;
    m20 = o02; m02 = o20;
    m00 = o00; m11 = o11; m22 = o22;
}

/**
 * The signs of sin are placed the other way round from X and Z: m02 = sin and m20 = −sin. So a =
 * π/2 maps (0,0,1) to (1,0,0).
 */
public final void setRotationY(float a)
{
    setElements((float)Math.cos(a), 0.0F, (float)Math.sin(a),
                0.0F,          1.0F, 0.0F,
                (float)-Math.sin(a), 0.0F, (float)Math.cos(a));
}

/**
 * Prints the rows in order, each in parentheses; identity prints as [ (1.0,0.0,0.0) (0.0,1.0,0.0)
 * (0.0,0.0,1.0) ].
 */
@Override
public final String toString() {
    return "[ (" + m00 + "," + m01 + "," + m02 + ") (" + m10 + "," + m11 + "," + m12 + ") (" + m20 + "," + m21 + "," + m22 + ") ]";}
}
