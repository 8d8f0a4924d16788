// Stand-in for the SenseAR material service (com.sensetime.sensearsourcemanager), plain: kinds of
// material.
package com.sensetime.sensearsourcemanager;

public enum SenseArMaterialType {
    Effect
}
