/*
 * Describes a JSON object to kotlinx.serialization as a map-kind structure under the fixed name in
 * CLASS_NAME. Name lookups and per-index descriptors go through a C_2 delegate built from Z_2.b
 * and m_2.b. The g and j calls also reach the delegate, but their results are replaced by an empty
 * list and false. The other methods return constants after touching the delegate.
 */
package app.json;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;
import kotlin.collections.EmptyList;
import p3.e_2;
import kotlinx.serialization.descriptors.StructureKind;
import r3.C_2;
import r3.Z_2;
import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectDescriptor implements e_2 {
    public static final String CLASS_NAME = "kotlinx.serialization.json.JsonObject";

    /**
     * Shared instance; JsonObjectSerializer.DESCRIPTOR points at it.
     */
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public final C_2 delegate;

    public JsonObjectDescriptor() {
        Z_2 builtinSerializers = Z_2.a;
        m_2 jsonElementSerializer = m_2.a;
        Z_2 builtinSerializers2 = Z_2.a;
        m_2 jsonElementSerializer2 = m_2.a;
        this.delegate = new C_2(Z_2.b, m_2.b);
    }

    @Override
    public final String a(int index) {
        this.delegate.getClass();
        // Element names are the decimal index, so index 3 yields "3".
        return String.valueOf(index);
    }

    @Override
    public final boolean b() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null name throws before the delegate is asked.
        return this.delegate.c(name);
    }

    @Override
    public final String d() {
        return CLASS_NAME;
    }

    @Override
    public final boolean f() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List g(int index) {
        this.delegate.g(index);
        // The delegate's own answer is discarded; every index gets an empty list here.
        return EmptyList.INSTANCE;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor h(int index) {
        return this.delegate.h(index);
    }

    @Override
    public final SerialKind i() {
        this.delegate.getClass();
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final boolean j(int index) {
        this.delegate.j(index);
        // Calls j on the delegate but answers false for every index.
        return false;
    }

    @Override
    public final List k() {
        this.delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final int l() {
        this.delegate.getClass();
        // Fixed at 2, whatever the delegate holds.
        return 2;
    }
}
