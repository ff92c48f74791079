/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins;

public final class SkinsApplication_ComponentTreeDeps {
}
