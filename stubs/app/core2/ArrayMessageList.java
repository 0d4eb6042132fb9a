// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TopicsProtoMessage names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;

/** A repeated message field backed by a list; DEFAULT is the empty one. */
public final class ArrayMessageList extends ArrayList<Object> implements MessageList {
    public static final ArrayMessageList DEFAULT = new ArrayMessageList();
}
