/*
 * Single-method callback that receives a new state as an integer.
 */
package app.state;

public interface StateListener {
    void onStateChanged(int pState);
}
