// Stand-in for Minecraft's ModelManager: handed to armour layers, holds nothing here.
package net.minecraft.client.resources.model;

public class ModelManager {
}
