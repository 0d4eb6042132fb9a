// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import java.math.BigInteger;

/** The next id to give (a BigInteger) and the last given. */
public class IdCounter {
    public Object nextId = BigInteger.ONE;
    public String lastId;
}
