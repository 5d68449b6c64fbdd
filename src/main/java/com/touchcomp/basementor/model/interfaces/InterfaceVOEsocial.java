/*
 * Lets eSocial code treat any record uniformly, through its identifier and its list of generated
 * pre-events.
 */
package com.touchcomp.basementor.model.interfaces;

import com.touchcomp.basementor.model.vo.EsocPreEvento;

import java.util.List;

/**
 * A record that is sent to eSocial: it keeps the pre-events generated for it.
 */
public interface InterfaceVOEsocial {

    Long getIdentificador();

    List<EsocPreEvento> getPreEventosEsocial();
}
