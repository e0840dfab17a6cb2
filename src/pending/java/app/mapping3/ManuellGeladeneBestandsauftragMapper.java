package app.mapping3;

import az.s_2;

import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladeneAuftragsbezogeneReiseBestandModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;

import app.master.MasterDataProvider;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mz.q_2;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class ManuellGeladeneBestandsauftragMapper implements ResponseParser {
    private final Clock clock;
    private final MasterDataProvider stammdatenStore;

    public ManuellGeladeneBestandsauftragMapper(Clock clock, MasterDataProvider stammdatenStore) {
        q_2.h(clock, "clock");
        q_2.h(stammdatenStore, "stammdatenStore");
        this.clock = clock;
        this.stammdatenStore = stammdatenStore;
    }

    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return mapList((List) o, headers, i);
    }

    public List mapList(List response, Headers header, int i) {
        q_2.h(response, "response");
        q_2.h(header, "header");
        Iterable iterable = (Iterable) response;
        ArrayList arrayList = new ArrayList(s_2.v(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ManuellGeladeneAuftragsbezogeneReiseBestandModel manuellGeladeneAuftragsbezogeneReiseBestandModel = (ManuellGeladeneAuftragsbezogeneReiseBestandModel) it.next();
            arrayList.add(BestandMapper.toLorneno(manuellGeladeneAuftragsbezogeneReiseBestandModel.getBestandsauftrag(), this.clock, ((FormOfAddress) s_2.n0(this.stammdatenStore.getFormsOfAddress())).getKey(), header.get("Etag"), manuellGeladeneAuftragsbezogeneReiseBestandModel.getAuthenticationKey(), true));
        }
        return arrayList;
    }
}
