// Stand-in for Fabric API's Event: the listeners registered to it, which the host calls.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
   public final List<T> handlers = new ArrayList<>();

   public void register(T listener) { handlers.add(listener); }
}
