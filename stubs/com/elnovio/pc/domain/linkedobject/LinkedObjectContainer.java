// Stand-in for the platform's linked-object container: a record (account, policy, job or period) that documents are filed on.
package com.elnovio.pc.domain.linkedobject;

import gw.pl.persistence.core.entity.KeyableBean;

public interface LinkedObjectContainer extends KeyableBean {
}
