// Stand-in for the platform's BillingInvoiceStream entity: a new invoice stream asked of billing for a period.
package gw.pc.billing.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface BillingInvoiceStream extends KeyableBean {
  EntityTypeReference<BillingInvoiceStream> TYPE = new EntityTypeReference<>(BillingInvoiceStream.class);

  void setUnappliedFundDescription(String description);
}
