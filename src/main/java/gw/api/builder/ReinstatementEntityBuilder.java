/*
 * Builds bare Reinstatement job entities by handing the Reinstatement entity type to the generic
 * job entity builder.
 */
package gw.api.builder;

import gw.pc.job.entity.Reinstatement;

public class ReinstatementEntityBuilder extends JobEntityBuilder<Reinstatement, ReinstatementEntityBuilder> {

	public ReinstatementEntityBuilder() {
		super( Reinstatement.TYPE.get() );
	}
}
