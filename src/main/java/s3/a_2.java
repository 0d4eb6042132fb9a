/*
 * Multi-role object whose behaviour depends on the kind in p_2 and on the untyped slots q and r,
 * which each constructor fills for one role. In the kind-3 role, a reads up to 20000 bytes of
 * input into the ig1 buffer in r, walks the pack headers, converts their timestamps with the cl1
 * in q and returns a seek result; b then clears that buffer. The other roles forward the slots: c
 * calls g on the lt in q with the string in r, f hands q and the map in r to a w60, j posts an
 * htmlLoaded message, and e acts only for kind 8. Every slot is cast on use, so callers must pick
 * methods that match the constructor they used.
 */
package s3;

import a5.b0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import app.core2.ao0;
import app.core2.c0_2;
import app.core2.cl1;
import app.core2.d81;
import app.core2.f0_2;
import app.core2.g7_2;
import app.core2.h7_2;
import app.core2.ig1;
import app.core2.kf2;
import app.core2.lf2;
import app.core2.lt;
import app.core2.uj2;
import app.core2.w60;
import app.core2.xs1;
import app.core2.y70;
import app.core2.yk;
import app.core2.zl1;

import z4.g0_2;
import z4.h0_2;
import z4.y0_2;
import z4.z0_2;

public final class a_2 implements y3.d_2, c0_2, y70, xs1, d81, y0_2, b0_2 {
    /**
     * Kind tag set by each constructor; only e reads it.
     */
    public final int p_2;
    public final Object q;
    public final Object r;

    /**
     * Kind-2 writer: a ByteArrayOutputStream with 512 bytes of initial capacity is kept in q and
     * wrapped by the DataOutputStream in r, so writes through r collect in q.
     */
    public a_2() {
        p_2 = 2;
        q = new ByteArrayOutputStream(512);
        r = new DataOutputStream((OutputStream) q);
    }

    public a_2(int kind, Object first, Object second) {
        p_2 = kind;
        q = first;
        r = second;
    }

    public a_2(b5.p second, yk first) {
        p_2 = 0;
        this.r = second;
        this.q = first;
    }

    /**
     * Kind 7 fixes q to the name "sendMessageToNativeJs", which f passes to the w60 together with
     * this map.
     */
    public a_2(Map map) {
        p_2 = 7;
        q = "sendMessageToNativeJs";
        r = map;
    }

    /**
     * Kind 3 pairs the timestamp adjuster with a fresh ig1 buffer that a and b use.
     */
    public a_2(cl1 adjuster) {
        p_2 = 3;
        this.q = adjuster;
        r = new ig1();
    }

    public static a_2 d() {
        return new a_2(new b5.p(), new yk());
    }

    // Scans the buffered bytes for pack headers and compares their timestamps with the target.
    @Override
    public final u4.b0_2 a(f0_2 input, long targetTimeUs) {
        long bufferStart = input.d;
        // The window starts at the input's position d and holds at most 20000 bytes; for example,
        // 5000 bytes left before c gives a 5000-byte window. Offsets found below are added to
        // bufferStart to give absolute positions.
        int bytesToSearch = (int) Math.min(20000L, input.c - bufferStart);
        ((ig1) this.r).b(bytesToSearch);
        input.D(((ig1) this.r).a, 0, bytesToSearch, false);
        int endOfLastPack = -1;
        int startOfLastPack = -1;
        // Long.MIN_VALUE + 1 marks that no pack timestamp has been seen yet.
        long lastTimeUs = -9223372036854775807L;
        while (true) {
            ig1 buffer = (ig1) this.r;
            int limit = buffer.c;
            int position = buffer.b;
            // Fewer than 4 bytes left means no start code can be read. If a timestamp was found,
            // the result carries -2, that time and the absolute end of the last pack; otherwise
            // the result is the constant u4.b0_2.d.
            if (limit - position < 4) {
                return lastTimeUs != -9223372036854775807L ? new u4.b0_2(-2, lastTimeUs, bufferStart + endOfLastPack) : u4.b0_2.d;
            }
            // Advances one byte at a time until the next 4 bytes form the 442 code that this scan
            // treats as a pack header.
            if (g7_2.d(position, buffer.a) != 442) {
                buffer.f(1);
                continue;
            }
            buffer.f(4);
            long scrValue = h7_2.a(buffer);
            if (scrValue != -9223372036854775807L) {
                long timeUs = ((cl1) q).b(scrValue);
                // If the very first pack already lies past the target, the result is -1 with that
                // time at the window start; otherwise it is the start of the previous pack, which
                // lay before the target.
                if (timeUs > targetTimeUs) {
                    if (lastTimeUs == -9223372036854775807L) {
                        return new u4.b0_2(-1, timeUs, bufferStart);
                    }
                    return u4.b0_2.a(bufferStart + startOfLastPack);
                }
                // A pack less than 100000 microseconds before the target is close enough. For
                // example, with a target of 5,000,000 and a timeUs of 4,950,000, the sum 5,050,000
                // exceeds the target, so the current position is returned.
                if (100000L + timeUs > targetTimeUs) {
                    return u4.b0_2.a(bufferStart + buffer.b);
                }
                startOfLastPack = buffer.b;
                lastTimeUs = timeUs;
            }
            // Skip to the end of the current pack.
            int packLimit = buffer.c;
            packSkipped: {
                skipToLimit: {
                    // A pack needs at least 10 more bytes: 9 are skipped, and the low 3 bits of
                    // the next byte give a stuffing length of 0 to 7.
                    if (packLimit - buffer.b >= 10) {
                        buffer.f(9);
                        int stuffingLength = buffer.l() & 7;
                        if (buffer.c - buffer.b >= stuffingLength) {
                            buffer.f(stuffingLength);
                            int headerLimit = buffer.c;
                            int headerPosition = buffer.b;
                            if (headerLimit - headerPosition >= 4) {
                                if (g7_2.d(headerPosition, buffer.a) == 443) {
                                    buffer.f(4);
                                    int headerLength = buffer.o();
                                    if (buffer.c - buffer.b < headerLength) {
                                        break skipToLimit;
                                    }
                                    buffer.f(headerLength);
                                }
                                while (true) {
                                    int currentLimit = buffer.c;
                                    int currentPosition = buffer.b;
                                    if (currentLimit - currentPosition < 4) {
                                        break packSkipped;
                                    }
                                    int startCode = g7_2.d(currentPosition, buffer.a);
                                    // Packets are skipped one at a time until a 442 or 441 code
                                    // appears, or until 4 bytes do not start with the 0x000001
                                    // prefix; each packet's 2-byte length is clamped to the buffer
                                    // limit.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packSkipped;
                                    }
                                    buffer.f(4);
                                    if (buffer.c - buffer.b < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.o();
                                    buffer.e(Math.min(buffer.c, buffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                // Reached for a truncated pack: the position moves to the limit, so the next pass
                // finds fewer than 4 bytes and returns.
                buffer.e(packLimit);
            }
            endOfLastPack = buffer.b;
        }
    }

    @Override
    public final Object b_4() {
        z0_2 source = (z0_2) this.q;
        g0_2 instance = h0_2.b;
        b5.p.q(instance);
        return new z4.n(source, instance);
    }

    @Override
    public final void b() {
        // Resets the seek buffer to an empty array, which drops the bytes read by a.
        byte[] empty = zl1.f;
        ((ig1) r).c(0, empty);
    }

    @Override
    public final lt c(a5.o_2 value) {
        ((lt) q).g((String) r, value);
        return (lt) q;
    }

    @Override
    public final void e(Object o) {
        // Only kind 8 forwards its slots, as a kf2 and an uj2, to the lf2; any other kind ignores
        // the call.
        switch (p_2) {
            case 8:
                ((lf2) o).a((kf2) q, (uj2) r);
                return;
            default:
                return;
        }
    }

    @Override
    public final void f(Object o) {
        ((w60) o).c((String) q, (Map) r);
    }

    @Override
    public final void j(String text, int code, String detail, boolean flag) {
        // All arguments are ignored: the posted map holds messageType "htmlLoaded" and the id from
        // the stored params, which is null if params has no id.
        ao0 bridge = (ao0) this.q;
        Map params = (Map) this.r;
        HashMap<String, String> map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) params.get("id"));
        bridge.b.b(map);
    }

    @Override
    public final void t(Throwable e) {}
}
