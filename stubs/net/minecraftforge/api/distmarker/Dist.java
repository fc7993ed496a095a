// Stand-in for Forge's Dist: the side code runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
