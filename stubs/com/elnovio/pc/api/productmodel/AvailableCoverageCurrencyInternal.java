// Stand-in for the platform's AvailableCoverageCurrencyInternal: an available coverage currency; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.AvailableCoverageCurrency;

public class AvailableCoverageCurrencyInternal extends ProductModelObjectBase<AvailableCoverageCurrency> implements AvailableCoverageCurrency {
}
