/*
 * Stand-in for the umeng push SDK (not on any registry): keeps enable/alias state locally, one
 * agent per application, with getters tests can read.
 */
package com.umeng.message;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class PushAgent {

    private static final Map<Context, PushAgent> AGENTS = new WeakHashMap<>();

    private boolean enabled;
    private String alias;
    private String aliasType;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PushAgent agent = AGENTS.get(app);
        if (agent == null) {
            agent = new PushAgent();
            AGENTS.put(app, agent);
        }
        return agent;
    }

    /** Called by each screen's onCreate; nothing to count here. */
    public void onAppStart() {
    }

    public synchronized void enable() {
        enabled = true;
    }

    public synchronized boolean addAlias(String alias, String type) {
        this.alias = alias;
        this.aliasType = type;
        return true;
    }

    public synchronized boolean removeAlias(String alias, String type) {
        if (alias != null && alias.equals(this.alias) && (type == null ? aliasType == null : type.equals(aliasType))) {
            this.alias = null;
            this.aliasType = null;
            return true;
        }
        return false;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** The alias last added and not removed, or null. */
    public synchronized String getAlias() {
        return alias;
    }

    public synchronized String getAliasType() {
        return aliasType;
    }
}
