// Stand-in for the platform's producer code finder: searches the committed producer codes.
package com.elnovio.pc.domain.product;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.entity.ProducerCodeSearchCriteria;

public class ProducerCodeFinder {
  /** The producer code with this code; null when there is none. */
  public ProducerCode findProducerCodeByCode(String code) {
    return Queries.<ProducerCode>createQuery(ProducerCode.TYPE.get()).compare(ProducerCode.CODE_PROP.get(), Relop.Equals, code).select().getFirstResult();
  }

  /** The producer codes of the criteria's producer organization. */
  public IQueryBeanResult<ProducerCode> findProducerCodesByCriteria(ProducerCodeSearchCriteria criteria) {
    return Queries.<ProducerCode>createQuery(ProducerCode.TYPE.get()).compare(ProducerCode.ORGANIZATION_PROP.get(), Relop.Equals, criteria.getProducer()).select();
  }
}
