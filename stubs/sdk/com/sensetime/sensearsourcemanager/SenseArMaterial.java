// Stand-in for the SenseAR material service (com.sensetime.sensearsourcemanager), plain: one
// online material.
package com.sensetime.sensearsourcemanager;

public class SenseArMaterial {
    public String id;
    public String name;
    public String thumbnail;
    public String materials;
    public String cachedPath;
}
