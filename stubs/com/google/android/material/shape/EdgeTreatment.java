// Stand-in for Material's EdgeTreatment (Material internals are not used).
package com.google.android.material.shape;

public class EdgeTreatment {
}
