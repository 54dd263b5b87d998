/*
 * Gathers several unrelated callback interfaces behind one final kind field that is chosen at
 * construction, and most methods switch on kind to pick a behaviour. a parses Tink key
 * serializations for AES-EAX, AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305 and XChaCha20-Poly1305 into
 * key objects. apply reads from SQLite the transport contexts that have events, c forwards to one
 * method of its target, e delegates to Firebase registrars, and k turns window insets into view
 * padding. No state exists beyond kind, so the caller must create the instance with the kind that
 * matches the interface it will call.
 */
package app.activityactions;

import H5.r0_2;
import H5.u0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import e0.p0_2;
import e0.s0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

// One class behind several single-method callbacks; kind selects which behaviour runs.
public final class SwitchedCallback implements e0.o_2, f1.k_2, R5.d_2, k5.x_2, k3.f, u3.f, C5.b {
    /**
     * Selects the branch in a, c, e and k, while apply and b ignore it. A value with no case of
     * its own takes the default branch, which in a means XChaCha20-Poly1305 parsing.
     */
    public final int kind;


    public SwitchedCallback(int k){
        this.kind = k;
    }




    /**
     * Checks the type URL, parses the protobuf in serialization.D, requires version 0, validates
     * sizes and maps the output prefix ordinal to a variant. It then builds the key with the
     * Integer in serialization.G. A wrong URL throws IllegalArgumentException. Every other
     * failure, including a malformed protobuf or InvalidAlgorithmParameterException (a subclass),
     * surfaces as GeneralSecurityException.
     */
    @Override
    public v5.b a(C5.q serialization) throws GeneralSecurityException {
        switch(this.kind){
                case 19:
                    // The URL is checked before parsing, so a serialization of another key type
                    // never reaches the protobuf parser.
                    if(!((String)serialization.B).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")){
                        throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                    }
                    try {
                        H5.r_2 aesEaxKey = H5.r_2.D((com.google.crypto.tink.shaded.protobuf.h_2) serialization.D,
                                com.google.crypto.tink.shaded.protobuf.o_2.a());
                        if (aesEaxKey.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        w5.f variant = w5.f.e;
                        int keySize = aesEaxKey.z().size();
                        // Only AES key lengths pass: a 32-byte key is accepted, while a 20-byte
                        // key throws with 20 in the message.
                        if (keySize != 16 && keySize != 24 && keySize != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                        }
                        // Unlike the GCM branch, the IV size comes from the stored key and may be
                        // 12 or 16; any other value throws.
                        int ivSize = aesEaxKey.A().y();
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                        }
                        r0_2 outputPrefix = (r0_2) serialization.F;
                        // Only ordinals 1 to 4 are accepted. Ordinals 2 and 4 map to the same
                        // variant, 3 keeps the starting value w5.f.e, and 0 or anything above 4
                        // throws.
                        switch (outputPrefix.ordinal()) {
                            case 1:
                                variant = w5.f.c;
                                break;
                            case 2:
                                variant = w5.f.d;
                                break;
                            case 3:
                                // keeps the initial variant
                                break;
                            case 4:
                                variant = w5.f.d;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.b());
                        }
                        // The third argument is fixed at 16 whatever the key holds.
                        w5.g_2 parameters = new w5.g_2(keySize, ivSize, 16, variant);
                        s0.o_2 builder = new s0.o_2(4);
                        builder.C = null;
                        builder.D = null;
                        builder.B = parameters;
                        // The key bytes are taken from the protobuf and wrapped, and builder.a()
                        // then combines them with the parameters and the Integer from
                        // serialization.G.
                        byte[] keyBytes = aesEaxKey.z().g();
                        builder.C = new D4.a_2(J5.a_2.a(keyBytes), 3);
                        builder.D = (Integer) serialization.G;
                        return builder.a();
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                    }


                // Follows the same flow as AES-EAX, but no IV size is read, because the parameters
                // fix their second and third arguments at 12 and 16.
                case 20:
                    if(!((String)serialization.B).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                    }
                try{
                    H5.x_2 aesGcmKey = H5.x_2.B((com.google.crypto.tink.shaded.protobuf.h_2) serialization.D,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if(aesGcmKey.z() != 0){
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    w5.f variant = w5.f.h;
                    int keySize = aesGcmKey.y().size();
                    if(keySize != 16 && keySize != 24 && keySize != 32){
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    r0_2 outputPrefix = (r0_2) serialization.F;
                    // Uses the same ordinal mapping as EAX: ordinals 2 and 4 share w5.f.g, and 3
                    // keeps w5.f.h.
                    switch(outputPrefix.ordinal()){
                        case 1:
                            variant = w5.f.f;
                            break;
                        case 2:
                            variant = w5.f.g;
                            break;
                        case 3:
                            // keeps the initial variant
                            break;
                        case 4:
                            variant = w5.f.g;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.b());
                    }
                    w5.j_2 parameters = new w5.j_2(keySize, 12, 16, variant);
                    r4.S_2 builder = new r4.S_2();
                    builder.C = null;
                    builder.D = null;
                    builder.B = parameters;
                    byte[] keyBytes = aesGcmKey.y().g();
                    builder.C = new D4.a_2(J5.a_2.a(keyBytes), 3);
                    builder.D = (Integer) serialization.G;
                    return builder.d();

                } catch (InvalidProtocolBufferException e){
                    throw  new GeneralSecurityException("Parsing AesGcmKey failed");

                }

                case 21:
                    if(!((String)serialization.B).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    }

                try{
                    H5.B_2 aesGcmSivKey = H5.B_2.B((com.google.crypto.tink.shaded.protobuf.h_2) serialization.D,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if(aesGcmSivKey.z() != 0){
                        throw new GeneralSecurityException("Only version 0 keys are accepted");

                    }
                    w5.f variant = w5.f.k;
                    int keySize = aesGcmSivKey.y().size();
                    // GCM-SIV accepts only 16 or 32 bytes, so a 24-byte key that the EAX and GCM
                    // branches allow throws here.
                    if(keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    r0_2 outputPrefix = (r0_2) serialization.F;
                    switch(outputPrefix.ordinal()){
                        case 1:
                            variant = w5.f.i;
                            break;
                        case 2:
                            variant = w5.f.j;
                            break;
                        case 3:
                            // keeps the initial variant
                            break;
                        case 4:
                            variant = w5.f.j;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.b());
                    }
                    w5.m_2 parameters = new w5.m_2(keySize, variant);
                    s0.o_2 builder = new s0.o_2(5);
                    builder.C = null;
                    builder.D = null;
                    builder.B = parameters;
                    byte[] keyBytes = aesGcmSivKey.y().g();
                    builder.C = new D4.a_2(J5.a_2.a(keyBytes), 3);
                    builder.D = (Integer) serialization.G;
                    return builder.b();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }


             // No key size check is made in this branch. Every accepted ordinal sets the variant
             // explicitly, and ordinal 3 gets its own value w5.f.n instead of keeping a default.
             case 22:
                 if(!((String)serialization.B).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")){
                     throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");

                 }
                 try{
                     H5.J_2 chaCha20Poly1305Key = H5.J_2.B((com.google.crypto.tink.shaded.protobuf.h_2) serialization.D,
                             com.google.crypto.tink.shaded.protobuf.o_2.a());
                     if(chaCha20Poly1305Key.z() != 0){
                         throw new GeneralSecurityException("Only version 0 keys are accepted");
                     }
                     r0_2 outputPrefix = (r0_2) serialization.F;
                     w5.f variant;
                     switch(outputPrefix.ordinal()){
                         case 1:
                             variant = w5.f.l;
                             break;
                         case 2:
                             variant = w5.f.m;
                             break;
                         case 3:
                             variant = w5.f.n;
                             break;
                         case 4:
                             variant = w5.f.m;
                             break;
                         default:
                             throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.b());
                     }
                     byte[] keyBytes = chaCha20Poly1305Key.y().g();
                     // The key bytes and the Integer from serialization.G go straight to a static
                     // factory rather than a builder.
                     return w5.o_2.b(variant, new D4.a_2(J5.a_2.a(keyBytes), 3), (Integer) serialization.G);
                 } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                 }

             // Any kind other than 19 to 22 parses an XChaCha20-Poly1305 key. It uses the same
             // version check and ordinal pattern as case 22, but with its own three variants.
             default:
                 if(!((String)serialization.B).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")){
                     throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                 }
                 try{
                     u0_2 xChaCha20Poly1305Key = u0_2.B((com.google.crypto.tink.shaded.protobuf.h_2) serialization.D,
                             com.google.crypto.tink.shaded.protobuf.o_2.a());
                     if(xChaCha20Poly1305Key.z() != 0){
                         throw new GeneralSecurityException("Only version 0 keys are accepted");
                     }
                     r0_2 outputPrefix = (r0_2) serialization.F;
                     w5.f variant;
                     switch(outputPrefix.ordinal()){
                         case 1:
                             variant = w5.f.o;
                             break;
                         case 2:
                             variant = w5.f.p;
                             break;
                         case 3:
                             variant = w5.f.q;
                             break;
                         case 4:
                             variant = w5.f.p;
                             break;
                         default:
                             throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.b());
                     }
                     byte[] keyBytes = xChaCha20Poly1305Key.y().g();
                     return w5.s_2.b(variant, new D4.a_2(J5.a_2.a(keyBytes), 3), (Integer) serialization.G);
                 } catch (InvalidProtocolBufferException e) {
                     throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                 }
        }
    }



    /**
     * Lists every transport context that has at least one row in events. The join on context_id
     * plus distinct yields each such context once, and a context without events is left out.
     */
    @Override
    public Object apply(Object db){
        Cursor cursor = ((SQLiteDatabase)db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList<Object> contexts = new ArrayList<>();
            // Each row becomes one built object, so a query with no rows returns an empty list
            // rather than null.
            while (cursor.moveToNext()) {
                x1.q builder = n3.j_2.a();
                builder.K(cursor.getString(1));
                builder.D = x3.a_2.b(cursor.getInt(2));

                final String string = cursor.getString(3);
                // Extras are stored as Base64 text and flag 0 decodes with Base64.DEFAULT. A null
                // column leaves the field null instead of being decoded.
                builder.C = (string == null) ? null : Base64.decode(string, 0);
                contexts.add(builder.o());
            }
            return contexts;

        } finally {
            // Closing the cursor in finally releases it even when converting a row throws.
            cursor.close();
        }


    }
    /**
     * The exception is ignored: nothing is logged or rethrown.
     */
    @Override
    public void b(Exception e) {}

    /**
     * Forwards to one method of target by kind: 5 to f, 6 to e and 7 to a, each with item. Kind 8
     * goes to b and every other kind goes to c, and both of these calls drop item.
     */
    @Override
    public void c(f1.j_2 target, f1.l_2 item) {
        switch (kind) {
            case 5: target.f(item); break;
            case 6: target.e(item); break;
            case 7: target.a(item); break;
            case 8: target.b(); break;
            default: target.c();
        }



    }


    /**
     * Kinds 12, 13 and 14 each pick one of three TransportRegistrar methods, and any other kind
     * uses FirebaseInstallationsRegistrar. All of them receive the same request.
     */
    @Override

    public Object e(C5.q request) {
        switch (kind) {
            case 12:
                return TransportRegistrar.c(request);
            case 13:
                return TransportRegistrar.b(request);
            case 14:
                return TransportRegistrar.a(request);
            default:
                return FirebaseInstallationsRegistrar.a(request);
        }

    }

    /**
     * Applies the insets as view padding in setPadding order (left, top, right, bottom) and
     * returns the same insets object unchanged. Only kinds 0 and 4 differ from plain padding with
     * the mask 519 insets.
     */
    @Override
    public s0_2 k(final View v, final s0_2 insets) {
        switch (kind) {
            case 0: {
                p0_2 impl = insets.a;
                U.c_2 ims = impl.f(519);
                U.c_2 imei = impl.f(8);
                // bottom padding takes the larger of the two bottom insets
                int n = ims.d < imei.d ? imei.d : ims.d;

                v.setPadding(ims.a, ims.b, ims.c, n);
                return insets;


            }
            case 1: {
                U.c_2 ims = insets.a.f(519);
                // Kinds 1, 2, 3, 10 and every kind without its own case pad all four sides from
                // mask 519 alone.
                v.setPadding(ims.a, ims.b, ims.c, ims.d);
                return insets;
            }
            case 2: {
                U.c_2 ims = insets.a.f(519);
                v.setPadding(ims.a, ims.b, ims.c, ims.d);
                return insets;
            }
            case 3: {
                U.c_2 ims = insets.a.f(519);
                v.setPadding(ims.a, ims.b, ims.c, ims.d);
                return insets;
            }
            case 4: {
                p0_2 impl = insets.a;

                U.c_2 ims = impl.f(519);
                U.c_2 imei = impl.f(8);
                // bottom padding takes the larger of the two bottom insets; no top padding
                int n = ims.d < imei.d ? imei.d : ims.d;

                // The top inset from mask 519 is dropped, while the sides and the bottom follow
                // the same rule as kind 0.
                v.setPadding(ims.a, 0, ims.c, n);
                return insets;
            }


            case 10: {
                U.c_2 ims = insets.a.f(519);
                v.setPadding(ims.a, ims.b, ims.c, ims.d);
                return insets;

            }
            default: {
                U.c_2 ims = insets.a.f(519);
                v.setPadding(ims.a, ims.b, ims.c, ims.d);
                return insets;
            }



        }
    }

}
