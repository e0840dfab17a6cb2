/*
 * Contract of four overview lookups returning Result, keyed by two ids, by GetLornenoParams with a
 * string, or by three strings.
 */
package app.remote.overview;

import result.Result;
import app.lorneno.LornenoReiseManager;

public interface OverviewRemoteApi {
    Result fetchByIds(String firstId, String secondId);

    Result fetchWithFilter(LornenoReiseManager.GetLornenoParams params, String value);

    Result fetchByRoute(String first, String second, String third);

    Result fetchByDate(String first, String second, String third);
}
