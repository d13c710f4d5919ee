// Stand-in for the platform's internal-method views: each is the bean itself, whose proxy
// implements the view.
package com.elnovio.pl.system.internal;

import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;

public final class InternalMethods {
  private InternalMethods() {
  }

  public static BeanInternal asBeanInternal(Bean bean) {
    return (BeanInternal) bean;
  }

  public static BeanInternal asKeyableBeanInternal(Bean bean) {
    return (BeanInternal) bean;
  }

  public static BundleInternal asBundleInternal(Bundle bundle) {
    return (BundleInternal) bundle;
  }

  public static RoleInternal asRoleInternal(Role role) {
    return (RoleInternal) role;
  }

  public static ContactInternal asContactInternal(Contact contact) {
    return (ContactInternal) contact;
  }
}
