/*
 * Enumerates the check areas that a DetectionItem's category field takes, from root and hooking
 * through emulators and properties to game memory.
 */
package app.model;

public enum Category {
    ROOT,
    UNLOCK_FREE_DEVICE,
    HOOK,
    SELINUX,
    MOUNT,
    EMULATOR,
    PROPERTY,
    PROCESS,
    RESIDUE,
    APPS,
    MEMORY,
    CPU,
    GPU,
    DRM,
    RENDER,
    INPUT,
    MONO,
    GAME_MEMORY
}
