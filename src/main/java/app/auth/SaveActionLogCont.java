package app.auth;

import app.store.ActionLogRepository;
import java.util.ArrayList;

/**
 * Writes the whole entries list as one JSON string under the repository's key.
 */
public final class SaveActionLogCont extends M2.i implements T2.e_2 {
    public final ArrayList entries;
    public final ActionLogRepository store;
    public Object result;

    public SaveActionLogCont(ActionLogRepository repository, ArrayList arrayList, K2.d_2 continuation) {
        super(2, continuation);
        this.store = repository;
        this.entries = arrayList;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SaveActionLogCont saveActionLogCont = (SaveActionLogCont) k((K2.d_2) obj2, (Y1.b_2) obj);
        G2.A_2 unit = G2.A_2.a;
        // g discards what m returns and always yields the unit value.
        saveActionLogCont.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object obj) {
        SaveActionLogCont saveActionLogCont = new SaveActionLogCont(this.store, this.entries, continuation);
        saveActionLogCont.result = obj;
        return saveActionLogCont;
    }

    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        Y1.b_2 preferences = (Y1.b_2) this.result;
        ActionLogRepository repository = this.store;
        Y1.d_2 key = (Y1.d_2) repository.key;
        s3.c_2 json = (s3.o_2) repository.json;
        json.getClass();
        // entries is read here, not copied at construction, so changes made to the list before
        // this point are included.
        preferences.d(key, json.b(new r3.c_2(ActionLogEntry.Companion.serializer()), this.entries));
        return G2.A_2.a;
    }
}
