/*
 * Wraps one untyped delegate and exposes unrelated operations over it, each casting the delegate
 * to the single type it needs: q_2 or s5_2 for the field writers, ByteBuffer for readUnsignedInt
 * and skipBytes, Map for addMigrations, Type for createEnumSet, and a handler or controller class
 * for the callbacks. Which methods work therefore depends on how the instance was built, and one
 * used against another delegate type throws ClassCastException. The int constructor creates the
 * delegate, registerHandler can replace it later, and the static loadAd and buildEventJson ignore
 * it.
 */
package app.wrapper;

import adflags.AdConfig;

import ads.AdKind;
import ads.AdRequestData;

import adtasks.LoadAdTask;

import analyticsevents.EventReceiver;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.datastore.preferences.protobuf.j1_2;
import androidx.datastore.preferences.protobuf.k_2;
import androidx.datastore.preferences.protobuf.q_2;

import breadcrumbs.BreadcrumbSource;

import checks.NullChecks;

import clientapi.ConnectionListener;

import clientinternal.FailureListener;

import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s5_2;

import constructors.ObjectFactory;

import crashlog.BreadcrumbHandler;
import crashlog.BreadcrumbTask;
import crashlog.CrashController;
import crashlog.CrashLogger;

import fontinfo.FontEntry;

import fontinfo.FontStyleReader;

import fragments.FragmentController;
import fragments.HostedFragment;
import fragments.LaunchRecord;

import handlers.HandlerFactory;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import jsonerrors.JsonTypeException;

import listeners.ConnectionFailureHandler;

import migrations.SchemaMigration;

import org.json.JSONException;
import org.json.JSONObject;

import results.ActivityResultData;
import results.ResultCallback;

import status.ConnectionStatus;

import widget.CodeCallback;
import widget.StateCallback;

public class ObjectWrapper implements CodeCallback, StateCallback, FontStyleReader, ResultCallback, ConnectionListener, FailureListener, BreadcrumbSource, EventReceiver, ObjectFactory {
    /**
     * Untyped target of every delegating method; registerHandler may replace it, and the
     * no-argument constructor leaves it null.
     */
    public Object delegate;

    public ObjectWrapper(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Selector 8 gives an empty LinkedHashMap, usable as the Map addMigrations casts to, 9 gives a
     * Handler on the main looper, and any other value an empty ArrayDeque.
     */
    public ObjectWrapper(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (kind == 8) {
            this.delegate = new LinkedHashMap();
        } else if (kind != 9) {
            this.delegate = new ArrayDeque();
        } else {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // From API 28 HandlerFactory.createAsync builds the handler; below that the
            // three-argument Handler constructor is called by reflection with the boolean argument
            // true.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = HandlerFactory.createAsync(mainLooper);
            } else {
                Object newInstance;
                try {
                    newInstance = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // If that constructor can't be reached, a warning is logged and a plain
                    // Handler on the main looper is used, so construction still succeeds.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    newInstance = new Handler(mainLooper);
                } catch (InvocationTargetException e2) {
                    // Exceptions thrown by the constructor itself are unwrapped: unchecked ones
                    // and errors are rethrown as they are, checked ones are wrapped in
                    // RuntimeException.
                    Throwable cause = e2.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
                handler = (Handler) newInstance;
            }
            this.delegate = handler;
        }
    }

    /**
     * The kind is always BANNER and ff.a(context) runs first on both paths. Only when eg.j.j() and
     * the value AdConfig reads for ff.x9 are both true does a LoadAdTask go to ns.b.execute;
     * otherwise a new po gets the context, BANNER and the request payload, and the callback goes
     * to its P.
     */
    public static void loadAd(Context context, AdRequestData request, r4_2 callback) {
        AdKind adKind = AdKind.BANNER;
        ff.a(context);
        if (((Boolean) eg.j.j()).booleanValue() && ((Boolean) AdConfig.instance.flags.read(ff.x9)).booleanValue()) {
            ns.b.execute(new LoadAdTask(context, request, callback));
        } else {
            new po(context, adKind, request.payload, null, 0).P(callback);
        }
    }

    /**
     * Output has the shape {"name": name, "parameters": {...}} with one entry per bundle key: a
     * bundle holding item=x with name select gives {"name":"select","parameters":{"item":"x"}}.
     * JSONObject.put drops a key whose value is null and throws JSONException for a NaN or
     * infinite number.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Maps the signed value so small magnitudes stay small before X: 0→0, -1→1, 1→2, -2→3. The
     * arithmetic >> spreads the sign bit; with >>> the value -1 would come out as -1 instead of 1.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).X(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * The same mapping on 64 bits: -3 gives (-1) ^ (-6) = 5.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((q_2) this.delegate).Z(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).X(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((q_2) this.delegate).Z(fieldNumber, value);
    }

    /**
     * Sends 4, the value writeGroup sends after the nested message, so it pairs with
     * writeStartGroup on the same field number.
     */
    public void writeEndGroup(int fieldNumber) {
        ((s5_2) this.delegate).r(fieldNumber, 4);
    }

    /**
     * Sends the raw IEEE 754 bits, so -0.0 and NaN payloads survive; 1.0 goes out as
     * 0x3FF0000000000000. The getClass call's only effect is a NullPointerException on a null
     * delegate.
     */
    public void writeDouble(int fieldNumber, double value) {
        long doubleToRawLongBits;
        ((s5_2) this.delegate).getClass();
        doubleToRawLongBits = Double.doubleToRawLongBits(value);
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 1);
        output.d(doubleToRawLongBits);
    }

    /**
     * Float counterpart: 1.0f goes out as 0x3F800000 through r with 5 and c, the same pair
     * writeFixed32 uses.
     */
    public void writeFloat(int fieldNumber, float value) {
        int floatToRawIntBits;
        ((s5_2) this.delegate).getClass();
        floatToRawIntBits = Float.floatToRawIntBits(value);
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 5);
        output.c(floatToRawIntBits);
    }

    public void writeInt32Raw(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.m(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 1);
        output.d(value);
    }

    public void writeBytes(int fieldNumber, r5_2 bytes) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 2);
        output.e(bytes);
    }

    /**
     * The schema is handed the message and output.b between r with 3 and r with 4 on the same
     * field number; that order keeps the nested output inside the pair.
     */
    public void writeGroup(int fieldNumber, n7_2 schema, Object obj) {
        s5_2 output = (s5_2) this.delegate;
        b7_2 message = (b7_2) obj;
        output.r(fieldNumber, 3);
        schema.h(message, output.b);
        output.r(fieldNumber, 4);
    }

    public void writeBool(int fieldNumber, boolean value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.b((byte) (value ? 1 : 0));
    }

    public void writeStartGroup(int fieldNumber) {
        ((s5_2) this.delegate).r(fieldNumber, 3);
    }

    public void writeFixed32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 5);
        output.c(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.n(value);
    }

    /**
     * No closing call follows, unlike writeGroup: the value message.a(schema) returns goes to q
     * before the schema is handed the message and output.b.
     */
    public void writeMessage(int fieldNumber, n7_2 schema, Object obj) {
        s5_2 output = (s5_2) this.delegate;
        b7_2 message = (b7_2) obj;
        output.r(fieldNumber, 2);
        output.q(((i5_2) message).a(schema));
        schema.h(message, output.b);
    }

    public void writeUInt32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.m(value);
    }

    public void writeFixed64Raw(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 1);
        output.d(value);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 5);
        output.c(value);
    }

    /**
     * Applies the 64-bit signed mapping before n, so -1 becomes 1 and 1 becomes 2; writeUInt64Raw
     * sends the value unmapped.
     */
    public void writeSInt64Raw(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.n((value >> 63) ^ (value << 1));
    }

    /**
     * Same 32-bit mapping as writeSInt32; Integer.MIN_VALUE comes out as -1, whose bits are the
     * largest unsigned 32-bit value.
     */
    public void writeSInt32Raw(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.q((value >> 31) ^ (value << 1));
    }

    public void writeUInt64Raw(int fieldNumber, long value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.n(value);
    }

    public void writeUInt32Raw(int fieldNumber, int value) {
        s5_2 output = (s5_2) this.delegate;
        output.r(fieldNumber, 0);
        output.q(value);
    }

    @Override
    public void onCodeChanged(int code) {
    }

    @Override
    public void logBreadcrumb(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.delegate;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(bundle, name);
                CrashLogger logger = handler.logger;
                long timestamp = System.currentTimeMillis() - logger.startTime;
                CrashController controller = logger.controller;
                controller.getClass();
                controller.tasks.submit(new BreadcrumbTask(controller, timestamp, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * pollLast takes the most recent launch record, so results match launches last in, first out.
     * The record is consumed even when no fragment with its who is left in the store, and then
     * only a warning is logged.
     */
    @Override
    public void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentController controller = (FragmentController) this.delegate;
        LaunchRecord record = (LaunchRecord) controller.launchedFragments.pollLast();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        HostedFragment fragment = controller.store.findByWho(record.who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + record.who);
            return;
        }
        fragment.deliverActivityResult(record.requestCode, result.resultCode, result.data);
    }

    @Override
    public boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        ((ConnectionFailureHandler) this.delegate).handleConnectionFailure(status);
    }

    /**
     * Replaces any earlier handler; logBreadcrumb reads the delegate at each call, so breadcrumbs
     * follow the handler registered last.
     */
    @Override
    public void registerHandler(BreadcrumbHandler handler) {
        this.delegate = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Builds startVersion → TreeMap of endVersion → migration in the delegate Map: 1→2, 1→3 and
     * 2→3 give {1={2, 3}, 2={3}}, each inner map sorted by end version. A later migration with the
     * same start and end replaces the earlier one after a warning, and an empty array changes
     * nothing.
     */
    public void addMigrations(SchemaMigration... migrations) {
        NullChecks.checkParameter("migrations", migrations);
        for (SchemaMigration migration : migrations) {
            Map map = (Map) this.delegate;
            int startVersion = migration.startVersion;
            Object obj = map.get(Integer.valueOf(startVersion));
            if (obj == null) {
                obj = new TreeMap();
                map.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int endVersion = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    /**
     * Reads four bytes in the buffer's byte order and widens them without sign: FF FF FF FF gives
     * getInt -1, masked to 4294967295. Fewer than four remaining bytes throw
     * BufferUnderflowException.
     */
    public long readUnsignedInt() {
        return ((ByteBuffer) this.delegate).getInt() & 4294967295L;
    }

    /**
     * Moves the position without reading; a target past the limit or below zero throws
     * IllegalArgumentException.
     */
    public void skipBytes(int count) {
        Buffer buffer = (ByteBuffer) this.delegate;
        buffer.position(buffer.position() + count);
    }

    public void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((q_2) this.delegate).I(fieldNumber, value);
    }

    /**
     * The delegate Type must be parameterised with a concrete class: EnumSet<Color> yields the
     * empty EnumSet.noneOf(Color.class). A raw type, a type variable or a wildcard argument throws
     * JsonTypeException naming the type.
     */
    @Override
    public Object createEnumSet() {
        Class cls;
        Type type = (Type) this.delegate;
        if (type instanceof ParameterizedType) {
            Type typeArgument = ((ParameterizedType) this.delegate).getActualTypeArguments()[0];
            if (typeArgument instanceof Class) {
                cls = (Class) typeArgument;
            } else {
                throw new JsonTypeException("Invalid EnumSet type: " + this.delegate.toString());
            }
        } else {
            throw new JsonTypeException("Invalid EnumSet type: " + this.delegate.toString());
        }
        return EnumSet.noneOf(cls);
    }

    public void writeByteArray(int fieldNumber, k_2 bytes) throws IOException {
        ((q_2) this.delegate).K(fieldNumber, bytes);
    }

    /**
     * The double's raw bits go to O, the same call writeFixed64Field makes.
     */
    public void writeDoubleField(int fieldNumber, double value) throws IOException {
        q_2 output = (q_2) this.delegate;
        output.getClass();
        output.O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).Q(fieldNumber, value);
    }

    public void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).M(fieldNumber, value);
    }

    public void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((q_2) this.delegate).Z(fieldNumber, value);
    }

    public void writeFloatField(int fieldNumber, float value) throws IOException {
        q_2 output = (q_2) this.delegate;
        output.getClass();
        output.M(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * W with 3 before and 4 after on the same field number brackets the schema's handling of the
     * message and output.c.
     */
    public void writeGroupField(int fieldNumber, j1_2 schema, Object obj) throws IOException {
        q_2 output = (q_2) this.delegate;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        output.W(fieldNumber, 3);
        schema.h(message, output.c);
        output.W(fieldNumber, 4);
    }

    public void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).Q(fieldNumber, value);
    }

    /**
     * Signed mapping before Z, as in writeSInt64; writeInt64Field passes the value as is.
     */
    public void writeSInt64Field(int fieldNumber, long value) throws IOException {
        ((q_2) this.delegate).Z(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * The whole message goes to S with the schema, with no bracketing done here.
     */
    public void writeMessageField(int fieldNumber, j1_2 schema, Object obj) throws IOException {
        ((q_2) this.delegate).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public void writeFixed32Field2(int fieldNumber, int value) throws IOException {
        ((q_2) this.delegate).M(fieldNumber, value);
    }

    public void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((q_2) this.delegate).O(fieldNumber, value);
    }

    /**
     * Leaves the delegate null: logBreadcrumb then returns without effect, and methods that use
     * the delegate throw NullPointerException until registerHandler sets one.
     */
    public ObjectWrapper() {
    }
}
