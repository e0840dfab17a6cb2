package talrodor;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.v_2;
import com.zoontek.rnlocalize.RNLocalizeModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers one module, "TalroDor"; the name used in the info map and the one matched in
 * getModule must stay identical or the module is never created.
 */
public class TalroDorPackage extends v_2 {

    private static Map getReactModuleInfos() {
        final Map reactModuleInfos = new HashMap();
        reactModuleInfos.put("TalroDor", new ReactModuleInfo(
                "TalroDor",
                "TalroDor",
                false,
                false,
                true,
                false,
                false
        ));

        return reactModuleInfos;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Any other name yields null, telling the host this package does not provide it.
        if (name.equals("TalroDor")) {
            return new RNLocalizeModule(reactContext);
        } else {
            return null;
        }
    }

    @Override
    public ia.a_2 getReactModuleInfoProvider() {
        // The map is rebuilt on every call, so callers get a fresh map each time.
        return () -> getReactModuleInfos();
    }
}
