/*
 * Rebuilds a GoogleSignInAccount from a parcel in the SafeParcel layout: an object header giving
 * the end position, then tagged fields that each have their own header. createFromParcel reads the
 * fields into locals in whatever order they appear and skips unknown ids. It then checks that it
 * stopped exactly at the end and passes the locals to the account's hidden constructor through
 * reflection.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      // Reads the object header and returns the position where this object's data ends, and the
      // loop below stops at it.
      int end = SafeParcelReader.validateObjectHeader(p);
      String string2 = null;
      String string3 = null;
      String string4 = null;
      String string5 = null;
      Uri uri = null;
      String string7 = null;
      String string9 = null;
      ArrayList<Scope> scopes = null;
      String string11 = null;
      String sid = null;
      int ver = 0;
      long time = 0;
      while (p.dataPosition() < end) {
         int header = p.readInt();
         // The low 16 bits of a field header are the field id and the high 16 bits the size, so
         // casting to char keeps only the id: a header of 0x00080002 selects case 2.
         switch ((char) header) {
         case 1:
            ver = SafeParcelReader.readInt(p, header);
            break;
         case 2:
            string2 = SafeParcelReader.createString(p, header);
            break;
         case 3:
            string3 = SafeParcelReader.createString(p, header);
            break;
         case 4:
            string4 = SafeParcelReader.createString(p, header);
            break;
         case 5:
            string5 = SafeParcelReader.createString(p, header);
            break;
         case 6:
            uri = SafeParcelReader.createParcelable(p, header, Uri.CREATOR);
            break;
         case 7:
            string7 = SafeParcelReader.createString(p, header);
            break;
         case 8:
            time = SafeParcelReader.readLong(p, header);
            break;
         case 9:
            string9 = SafeParcelReader.createString(p, header);
            break;
         case 10: {
            int size = SafeParcelReader.readSize(p, header);
            int dataPosition = p.dataPosition();
            // a zero size stands for a null list
            if (size == 0) {
               scopes = null;
               break;
            }
            scopes = p.createTypedArrayList(Scope.CREATOR);
            // Jumps to the field's declared end however many bytes createTypedArrayList consumed,
            // which keeps the next header read aligned.
            p.setDataPosition(dataPosition + size);
            break;
         }
         case 11:
            string11 = SafeParcelReader.createString(p, header);
            break;
         case 12:
            sid = SafeParcelReader.createString(p, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(p, header);
         }

      }
      // Throws if the position is not exactly at end, so a field that ran past the object is
      // reported rather than accepted.
      SafeParcelReader.ensureAtEnd(p, end);
      // Any field absent from the parcel keeps its default here: null, 0, or 0L.
      // The constructor is package-private in play-services, so it is reached by reflection; a
      // missing scope list becomes an empty one.
      try {
         // Parameter types follow field ids 1 through 12 in order, matching the argument list
         // below. If no constructor has this exact signature, getDeclaredConstructor throws
         // NoSuchMethodException, which surfaces as IllegalStateException.
         java.lang.reflect.Constructor<GoogleSignInAccount> constructor = GoogleSignInAccount.class.getDeclaredConstructor(int.class, String.class, String.class, String.class, String.class, Uri.class, String.class, long.class, String.class, java.util.List.class, String.class, String.class);
         constructor.setAccessible(true);
         return constructor.newInstance(ver, string2, string3, string4, string5, uri, string7, time, string9, scopes == null ? new ArrayList<Scope>() : scopes, string11, sid);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array so that Parcel array reads get GoogleSignInAccount elements.
      return new GoogleSignInAccount[size];
   }
}
