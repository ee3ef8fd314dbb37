package app.data;

/**
 * Handle that TypedDispatcher kind 7 holds. Nothing reads it yet.
 */
public final class DataHandle {
}
