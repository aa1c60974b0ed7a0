/*
 * Single-method callback that receives an int index.
 */
package motion;

public interface IndexCallback {
    void onIndexChanged(int index);
}
