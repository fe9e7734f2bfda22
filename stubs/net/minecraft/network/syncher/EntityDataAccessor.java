// Stand-in for Minecraft's EntityDataAccessor: the id of one synced entry of an entity class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
