/*
 * Contract for the items CompOpcoes searches: getChave is matched against an enum constant's name
 * and getValor is read as text.
 */
package com.touchcomp.basementorrules.opcoesdinamicas.interfaces;

/**
 * One dynamic option: its key (the option enum code) and its value as text.
 */
public interface ModelOpDinamicasInterface {

    String getChave();

    String getValor();
}
