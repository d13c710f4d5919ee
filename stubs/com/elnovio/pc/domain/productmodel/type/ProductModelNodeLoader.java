// Stand-in for the platform's product model node loader: keeps the loaded node of each top-level
// product model object by its code, a later node replacing an earlier one.
package com.elnovio.pc.domain.productmodel.type;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductModelNodeLoader {
  private final Map<String, ProductModelNode> _nodes = new LinkedHashMap<>();

  public synchronized void addNode(ProductModelNode node) {
    _nodes.put(node.getCode(), node);
  }
}
