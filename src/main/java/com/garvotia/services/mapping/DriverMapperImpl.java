/*
 * Turns the authenticated API's Driver response into the stored Driver entity. toEntity reads each
 * response field, pulls the employer out of the optional embedded block through
 * domainEmbeddedEmployer, and converts it with the EmployerMapper obtained at construction. Entity
 * positions with no matching response value get fixed defaults.
 */
package com.garvotia.services.mapping;

import org.mapstruct.factory.Mappers;

import com.garvotia.api.authenticated.models.response.Driver;
import com.garvotia.api.authenticated.models.response.EmbeddedEmployer;
import com.garvotia.api.authenticated.models.response.Employer;

public class DriverMapperImpl implements DriverMapper {

  private final EmployerMapper employerMapper;

  public DriverMapperImpl() {
    // MapStruct's Mappers.getMapper loads the generated EmployerMapper implementation, so the
    // mapper is ready before any toEntity call.
    employerMapper = Mappers.getMapper(EmployerMapper.class);
  }

  /**
   * Returns null when the response has no embedded block, so a missing employer becomes a null
   * entity employer instead of throwing.
   */
  private Employer domainEmbeddedEmployer(Driver domain) {
    EmbeddedEmployer embedded = domain.getEmbedded();
    if (embedded == null) {
      return null;
    }
    return embedded.getEmployer();
  }

  @Override
  public com.garvotia.data.entities.Driver toEntity(Driver domain) {
    // A null response yields a null entity, just as the employer mapper does for a null employer.
    if (domain == null) {
      return null;
    }

    // A null employer from the helper goes straight into the mapper, which in EmployerMapperImpl
    // returns null for null input.
    com.garvotia.data.entities.embedded.Employer employer = employerMapper.mapToEntity(domainEmbeddedEmployer(domain));
    String courierId = domain.getCourierId();
    String firstName = domain.getFirstName();
    String lastName = domain.getLastName();
    String chosenName = domain.getChosenName();
    String phone = domain.getPhone();
    String phoneType = domain.getPhoneType();
    String deliveryMethod = domain.getDeliveryMethod();
    String photoUrl = domain.getPhotoUrl();
    String address1 = domain.getAddress1();
    String address2 = domain.getAddress2();
    String city = domain.getCity();
    String state = domain.getState();
    String zip = domain.getZip();
    String email = domain.getEmail();
    boolean clockedIn = domain.getClockedIn();
    boolean dpsPaymentToggle = domain.getDpsPaymentToggle();
    String termsOfUseDate = domain.getTermsOfUseDate();
    String termsOfUseVersion = domain.getTermsOfUseVersion();
    String timeZoneId = domain.getTimeZoneId();
    String regionId = domain.getRegionId();
    String tierId = domain.getTierId();
    String tierName = domain.getTierName();
    String lifecycleStatus = domain.getLifecycleStatus();
    String created = domain.getCreated();
    Double maxDropoffDistance = domain.getMaxDropoffDistance();
    Boolean autoAcceptOffersEnabled = domain.getAutoAcceptOffersEnabled();
    String learningHubUrl = domain.getLearningHubUrl();
    boolean groceryDeliveryEligible = domain.getGroceryDeliveryEligible();
    boolean isNewDriver = domain.isNewDriver();
    long addressUpdateTimestamp = domain.getAddressUpdateTimestamp();

    // Arguments are positional, so their order must match the entity constructor, and swapping two
    // String values such as firstName and lastName would still compile. The literal values fill
    // entity positions that have no source in the response: the 0L after employer, and the false,
    // null, 0L, 0L, false run after isNewDriver.
    return new com.garvotia.data.entities.Driver(
            courierId,
            firstName,
            lastName,
            chosenName,
            phone,
            phoneType,
            deliveryMethod,
            photoUrl,
            address1,
            address2,
            city,
            state,
            zip,
            email,
            clockedIn,
            dpsPaymentToggle,
            termsOfUseDate,
            termsOfUseVersion,
            timeZoneId,
            regionId,
            tierId,
            tierName,
            lifecycleStatus,
            created,
            employer,
            0L,
            addressUpdateTimestamp,
            isNewDriver,
            false,
            null,
            0L,
            0L,
            false,
            maxDropoffDistance,
            autoAcceptOffersEnabled,
            learningHubUrl,
            groceryDeliveryEligible);
  }

}
