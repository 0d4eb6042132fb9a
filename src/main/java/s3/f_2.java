/*
 * Interface with two no-argument methods, b and d, and a method i that takes a View.
 */
package s3;

import android.view.View;

public interface f_2 {
    void b();

    void d();

    void i(View view);
}
